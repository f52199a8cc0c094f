var style=document.createElement('style');style.innerHTML='%s';document.head.appendChild(style);
